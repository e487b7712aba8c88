package com.selbedex.android.core.data

import java.security.cert.Certificate

/**
 * A certificate and the alias it is stored under in a key store.
 */
class CertificateEntry(val key: String, val value: Certificate)
