/*
 * Groups route path constants by feature in nested classes, one class per feature. Every value has
 * the form /group/kind/ClassName, and its first segment matches the name of the nested class that
 * holds it.
 */
package com.selbedex.wenzhou.publicmanager.common.router;

public class RouterTable {

    public static final class web{

        public final static String commonWeb = "/web/activity/CommonWebActivity";

    }

    public static final class login {

        public final static String login = "/login/activity/LoginActivity";

        public final static String register = "/login/activity/RegisterActivity";

        public final static String forgetPassword = "/login/activity/ForgetPasswordActivity";

    }

    public static final class user {

        /**
         * This group names its constants in upper case, unlike the others. Its first entry is the
         * only route whose kind segment is fragment rather than activity.
         */
        public final static String USER_CENTER_FRAGMENT = "/user/fragment/UserCenterFragment";

        public final static String USER_DETAILS_ACTIVITY = "/user/activity/UserDetailsActivity";

    }

    public static final class main {

        public final static String MainActivity = "/main/activity/MainActivity";

    }

    public static final class common {

        public final static String location = "/common/activity/LocationActivity";

        public final static String choiceArea = "/common/activity/ChoiceAreaActivity";

        public final static String success = "/common/activity/SuccessActivity";
    }
}
