package app.module

class Keys {

    companion object {
        /**
         * Retrofit requires a base URL that ends in '/' for relative endpoint paths to resolve
         * under it.
         */
        val BASE_URL = "https://weatherservice.example/"
    }
}
