package dialogstate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Which item a compose dialog shows; null when it is closed. */
class DialogState {
    var item by mutableStateOf<Any?>(null)
        private set

    val isOpen: Boolean get() = item != null

    fun open(item: Any) {
        this.item = item
    }

    fun close() {
        item = null
    }
}
