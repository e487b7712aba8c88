/*
 * A form-data token request: each typed setter stores a value in the parent form under a name from
 * the key constants, and each getter reads it back by the same name. The type and terminal classes
 * hold values to put into grantType and terminal. Because everything lives in the parent's form
 * map, a setter and its getter agree only while they share a key constant.
 */
package com.selbedex.wenzhou.publicmanager.common.model;

import com.selbedex.android.core.viewmodel.FormDataReq;

public class TokenReq extends FormDataReq {

    /**
     * Every request starts with loginType "0"; calling setLoginType afterwards replaces it under
     * the same key.
     */
    public TokenReq(){
        setLoginType("0");
    }
    /**
     * Values for setGrantType, such as password for a password login or refreshToken for a
     * renewal.
     */
    public static final class type{
        public static final String clientCredentials = "client_credentials";
        public static final String password = "password";
        public static final String refreshToken = "refresh_token";
        // 第三方登录
        public static final String thirdParty = "third_party";
        //手机登录
        public static final String mobile = "mobile";
    }

    /**
     * Form field names sent with the request; renaming one changes the wire field and what the
     * matching getter reads.
     */
    public static final class key{
        public static final String appKey = "appKey";
        public static final String appSecret = "appSecret";
        public static final String grantType = "grantType";
        public static final String refreshToken = "refreshToken";
        public static final String ssoToken = "ssoToken";
        public static final String loginType = "loginType";
        public static final String ticket = "ticket";
        public static final String password = "password";
        public static final String confirmationCode = "confirmationCode";
        public static final String scope = "scope";
        public static final String phoneNum= "phoneNum";


        /**
         * Terminal fields describe the calling device; each has a setter and a getter below.
         */
        public static final String terminalType = "terminalType";
        public static final String terminalId = "terminalId";
        public static final String terminal = "terminal";
        public static final String terminalVersion = "terminalVersion";
    }

    public String getAppKey() {
        return get(key.appKey);
    }

    public void setAppKey(String appKey) {
        // Stores under the "appKey" name; getAppKey reads the same entry.
        addFormData(key.appKey,appKey);
    }

    public String getAppSecret() {
        return get(key.appSecret);
    }

    public void setAppSecret(String appSecret) {
        addFormData(key.appSecret,appSecret);
    }

    public String getGrantType() {
        return get(key.grantType);
    }

    public void setGrantType(String grantType) {
        addFormData(key.grantType,grantType);
    }

    public String getRefreshToken() {
        return get(key.refreshToken);
    }

    public void setRefreshToken(String refreshToken) {
        addFormData(key.refreshToken,refreshToken);
    }

    public String getSsoToken() {
        return get(key.ssoToken);
    }

    public void setSsoToken(String ssoToken) {
        addFormData(key.ssoToken,ssoToken);
    }

    public String getLoginType() {
        return get(key.loginType);
    }

    public void setLoginType(String loginType) {
        // Overwrites the "0" set in the constructor.
        addFormData(key.loginType,loginType);
    }

    public String getScope() {
        return get(key.scope);
    }

    public void setScope(String scope) {
        addFormData(key.scope,scope);
    }

    public void setPhoneNum(String phone) {
        addFormData(key.phoneNum,phone);
    }

    public String getPhoneNum() {
        return get(key.phoneNum);
    }

    /**
     * Values for setTerminal.
     */
    public static final class terminal{
        /**
         * 终端：App
         */
        public static final String APP = "app";
    }


    public void setTerminalType(String terminalType) {
        addFormData(key.terminalType, terminalType);
    }

    public void setTerminalId(String terminalId) {
        addFormData(key.terminalId, terminalId);
    }

    /**
     * Stored under the camel-case name "terminalVersion" whatever the parameter is called.
     */
    public void setTerminalVersion(String terminal_version) {
        addFormData(key.terminalVersion, terminal_version);
    }

    public void setTerminal(String terminal) {
        addFormData(key.terminal, terminal);
    }

    /**
     * Stored as a plain form field; nothing in this class encodes it.
     */
    public void setPassword(String password) {
        addFormData(key.password, password);
    }

    public String getPassword() {
        return get(key.password);
    }

    /**
     * The confirmation code travels under its own key, apart from the password.
     */
    public void setConfirmationCode(String confirmationCode) {
        addFormData(key.confirmationCode, confirmationCode);
    }

    public String getConfirmationCode() {
        return get(key.confirmationCode);
    }

    public String getTerminalType() {
        return get(key.terminalType);
    }

    public String getTerminalId() {
        return get(key.terminalId);
    }

    public String getTerminal() {
        return get(key.terminal);
    }

    public String getTerminalVersion() {
        return get(key.terminalVersion);
    }

}
