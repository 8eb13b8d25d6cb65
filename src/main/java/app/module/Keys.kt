package app.module

class Keys {

    companion object {
        /**
         * Retrofit requires a base URL that ends in '/' for relative endpoint paths to resolve
         * under it. Set by the JVM system property `mms.baseUrl`.
         */
        val BASE_URL: String
            get() = getBaseUrl()

        fun getBaseUrl(): String = System.getProperty("mms.baseUrl", "https://weatherservice.example/")

        /**
         * Sent in the Authorization header of every API call. Set by the JVM system property
         * `mms.apiKey`; no key is configured by default.
         */
        val API_KEY: String
            get() = System.getProperty("mms.apiKey", "")
    }
}
