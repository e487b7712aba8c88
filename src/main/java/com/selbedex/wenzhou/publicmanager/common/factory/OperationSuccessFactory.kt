/*
 * Each call builds a new OperationSuccessBO for a system-busy failure, titled with a retry-later
 * message and with an empty description.
 */
package com.selbedex.wenzhou.publicmanager.common.factory

import com.selbedex.wenzhou.publicmanager.common.model.OperationSuccessBO

object OperationSuccessFactory {

    fun obtainSystemError(): OperationSuccessBO {
        val operationSuccessBO = OperationSuccessBO()
        operationSuccessBO.title = "系统繁忙请稍后再试"
        operationSuccessBO.desc = ""
        return operationSuccessBO
    }
}
