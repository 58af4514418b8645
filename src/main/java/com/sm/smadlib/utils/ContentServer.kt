package com.sm.smadlib.utils

/**
 * The one setting that points the code's server addresses at another server: the system property
 * "content.server" (for example http://127.0.0.1:8080). Unset, every address stays as the code
 * wrote it. Set, "https://host/path" becomes "<content.server>/host/path", so that one server can
 * answer for every host the code names.
 */
object ContentServer {

    const val SETTING = "content.server"

    fun url(address: String): String {
        val server = System.getProperty(SETTING)?.trimEnd('/')
        if (server.isNullOrEmpty()) return address
        return server + "/" + address.substringAfter("://")
    }
}
