/*
 * Reports whether a given package name is among the packages installed on the device. On Android
 * 13 and later it calls the flags-object overload of getInstalledPackages, and on earlier versions
 * the int overload. Any exception during the query is printed and the method returns false.
 */
package com.selbedex.android.core.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;
import java.util.Objects;

/**
 * SystemUtils
 */
public class SystemUtils {

	/**
	 * Check installed status.
	 *
	 * @param context     Context.
	 * @param packageName Pkg name.
	 * @return Returns installed status.
	 */
	public static Boolean hasInstallApp(Context context, String packageName) {
		try {
			PackageManager packageManager = context.getPackageManager();
			//获取手机中的应用都有哪些，存放到PackageInfo的集合中
			List<PackageInfo> packages;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				packages = packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0));
			} else {
				packages = packageManager.getInstalledPackages(0);
			}
			for (PackageInfo pInfo : packages) {
				// Objects.equals avoids a NullPointerException when packageName is null.
				if (Objects.equals(pInfo.packageName, packageName)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
