/*
 * Holds a certificate's name, alias and an optional path that defaults to empty.
 */
package com.selbedex.android.core.data

data class CertificateInfo(
        val name: String,
        val alias: String,
        val path : String? = ""
)
