package b2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** Compose's mutableLongStateOf under the R8-renamed name AGNetGiftViewModel uses: a(x). */
object f4_2 {
    @JvmStatic
    fun a(value: Long): a2_2 = object : a2_2, MutableLongState by mutableLongStateOf(value) {}
}
