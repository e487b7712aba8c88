/*
 * BaseRuntimeException with a fixed Chinese message; takes no constructor arguments.
 */
package com.selbedex.android.core.common.exception

class NotConnectNetException : BaseRuntimeException("当前无网络")
