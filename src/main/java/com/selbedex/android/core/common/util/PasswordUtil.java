/*
 * Checks that a password is 6 to 18 characters long and contains at least two of three kinds of
 * character: digits, ASCII letters and the listed punctuation. isConformPwdRule only delegates to
 * isValid.
 */
package com.selbedex.android.core.common.util;

/**
 * 密码规则
 * 长度6到18位，包含字母、数字、特殊字符3者中的任意2种；
 * 字母：a-z  A-Z
 * 数字：0-9
 * 特殊字符，必须是英文输入法下输入处理的以下字符：~!@#$%^&*()_+|<>,.?/:;'[]{}"
 *
 */
public class PasswordUtil {
	/**
	 * 符合密码规则
	 */
	public static boolean isConformPwdRule(String pwd) {
		return isValid(pwd);
	}

	/**
	 * 校验字符串=密码  true
	 * 
	 * @param str
	 * @return true str=密码否则false
	 */
	public static boolean isValid(Object str) {
		boolean result = false;
		if (str != null && !"".equals(str)) {
			String exp1 = ".*\\d+.*";// 数字
			String exp2 = ".*[a-zA-Z]+.*";// 字母
			String exp3 = ".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*";// 特殊字符 ~!@#$%^&*()_+|<>,.?/:;'[]{}"
			// A non-String argument makes this cast throw ClassCastException.
			String str1 = (String) str;
			int hasDigit = str1.matches(exp1) ? 1 : 0;
			int hasLetter = str1.matches(exp2) ? 1 : 0;
			int hasSpecial = str1.matches(exp3) ? 1 : 0;
			int length = str1.length();
			// Example: "abc123" scores 2 at length 6 and passes, while "abcdef" scores 1 and
			// fails.
			result = hasDigit + hasLetter + hasSpecial >= 2 && length >= 6 && length <= 18;
		}
		return result;
	}
}
