package ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.unit.YearSource
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.toFormattedString
import com.norbelia.calculator.bean.toTimestamp
import com.norbelia.total.activity.base.AGBaseActivity
import widget.AGBack
import widget.BackNavigationIcon
import widget.VerticalSpacer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun TimestampDateConversionScreen(activity: AGBaseActivity) {
    val detail = remember { mutableStateOf(YearSource.currentDateDetail()) }
    var myDate by detail
    val text = remember { mutableStateOf(myDate.toFormattedString()) }
    var inputText by text
    val message = remember { mutableStateOf<String?>(null) }
    // Holds either the converted value or an error message, whichever came from the last press.
    var indage by message
    // true: the input is a formatted date, false: the input is a timestamp
    val flag = remember { mutableStateOf(true) }
    var isDate by flag

    // Rebuilt on every recomposition. It uses the device's default locale and time zone, so the
    // same timestamp shows different wall-clock text in different zones. Timestamps are
    // milliseconds: 0 formats as "1970-01-01 00:00:00" only when the zone is UTC.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())


    AGBack(titleRes = R.string.Y0) {
        BackNavigationIcon()
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(8.dp)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically)
                {
                    // Switching to date mode rewrites the field from myDate, so the text always
                    // matches the parser for the selected mode.
                    RadioButton(isDate, onClick = { isDate = true
                        inputText= myDate.toFormattedString()
                    })
                    Text(stringResource(R.string.H))
                }
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Switching to timestamp mode writes the millisecond value, which matches what
                    // the convert button parses in this mode.
                    RadioButton(!isDate, onClick = { isDate = false
                        inputText= myDate.toTimestamp().toString()
                    })
                    Text(stringResource(R.string.Z0))
                }

            }

            Spacer(modifier = Modifier.height(16.dp))
            // A picked date is written in the form of the current mode, so it can be converted
            // right away.
            DatePickerDetail(myDate) {
                myDate = it
                if (isDate) {
                  inputText=  it.toFormattedString()
                } else {
                    inputText=  it.toTimestamp().toString()
                }
            }
            TextField(
                value = inputText,
                onValueChange = {
                    inputText=  it },
                label = {
                    if(isDate){
                        Text(stringResource(R.string.T))
                    }else{
                        Text(stringResource(R.string.U))
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(16.dp))

            Button(onClick = {
                if (isDate) {
                    try {
                      // parse reads from the start of the text, ignores any trailing characters,
                      // and throws if the start does not match the pattern. That exception falls
                      // into the error branch below.
                      val  timestamp = simpleDateFormat.parse(inputText)?.time
                        indage=  timestamp.toString()

                    } catch (e: Exception) {
                        indage =activity.getString(R.string.e0)
                    }
                } else {
                    try {
                        // toLong throws for empty text, decimals, spaces, or values outside the
                        // Long range, and every such case shows the timestamp error message.
                        val timestamp = inputText.toLong()
                        val date = Date(timestamp)



                        indage=  simpleDateFormat.format(date)

                    } catch (e: Exception) {

                        indage =activity.getString(R.string.g0)
                    }
                }
            }) {
                Text(stringResource(com.norbelia.calculator.R.string.O))
            }

            Spacer(modifier = Modifier.height(16.dp))


            // indage is null until the first press, so no result line shows before then.
            indage?.let {
                Text(it)
            }
        }
    }
}
