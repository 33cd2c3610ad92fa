package b2

import androidx.compose.runtime.MutableLongState

/** Compose's MutableLongState under the R8-renamed names AGNetGiftViewModel uses: P(x) sets longValue. */
interface a2_2 : MutableLongState {
    fun P(value: Long) {
        longValue = value
    }
}
