package unnamed

import androidx.compose.runtime.Composable
import com.norbelia.calculator.bean.MyDateDetail

/** The date-and-time picker [ui.date.DatePickerDetail], under the name the timestamp screen imports. */
@Composable
fun DatePickerDetail(dateDetail: MyDateDetail, onDateDetailChange: (MyDateDetail) -> Unit) =
    ui.date.DatePickerDetail(dateDetail, onDateDetailChange)
