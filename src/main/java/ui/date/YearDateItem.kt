/*
 * Renders one HolidayData record as an elevated, full-width card of localized "label: value"
 * lines. Date and year share a top row pushed to opposite edges, and the other fields stack below
 * with 8dp spacers between them. The holiday and after flags are shown as one of two localized
 * strings rather than as raw numbers.
 */
package ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.HolidayData

object YearDateItem {
  @Composable
  fun Content(date: HolidayData) {
    // The outer 8dp padding sits outside the card, while the Column's 16dp padding insets the text
    // from the card edge.
    Card(Modifier.fillMaxWidth().padding(8.dp), elevation = 4.dp) {
      Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment
          = Alignment.Start) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
          Text(stringResource(R.string.G) + ": " + date.date)
          Text(stringResource(R.string.x3) + ": " + date.year)
        }
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.r0) + ": " + date.name)
        Spacer(Modifier.height(8.dp))
        val holidayLabel = stringResource(R.string.c0)
        // Only a value of exactly 1 selects z3; every other value, including 0, selects s0.
        val holidayValue =
            if (date.holiday == 1) stringResource(R.string.z3) else stringResource(R.string.s0)
        Text(holidayLabel + ": " + holidayValue)
        Spacer(Modifier.height(8.dp))
        // wage, rest and target are concatenated as they are, so their own string form decides how
        // they appear.
        Text(stringResource(R.string.r3) + ": " + date.wage)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.D0) + ": " + date.rest)
        Spacer(Modifier.height(8.dp))
        val afterLabel = stringResource(R.string.e)
        // Follows the same rule as holiday: only 1 selects z3, and anything else selects s0.
        val afterValue =
            if (date.after == 1) stringResource(R.string.z3) else stringResource(R.string.s0)
        Text(afterLabel + ": " + afterValue)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.R0) + ": " + date.target)
      }
    }
  }
}
