package event

/**
 * Posted when a country (phone area code) has been picked; code is without the "+".
 */
data class FindPasswordActivityEvent(val mCountry: Country) {
    data class Country(val name: String?, val code: String?) {
        val phoneCode: String?
            get() = code
    }
}
