package fragment

class DismissProgressCoroutine(private val fragment: TradeAccountFragment2) {

    suspend fun run() {
        fragment.dismissProgressDialog()
    }
}
