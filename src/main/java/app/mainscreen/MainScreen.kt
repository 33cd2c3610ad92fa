/*
 * Builds the home screen as a scrolling list of tool launchers grouped into four sections:
 * calculators, unit conversions, date tools and health. MainScreen passes its content and a title
 * to AGMainScreen, which does the outer layout. The content is a LazyColumn in which each section
 * is a sticky header from MainScreenHeaders followed by a FlowRow of ToolButtons. Each button's
 * click lambda starts another activity, either through an Intent built here or through a start or
 * launch helper on the target. The unit section is the only one built from data: it asks
 * UnitConverter for its conversions and makes one button per entry. The screen keeps no state of
 * its own.
 */
package app.mainscreen

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.norbelia.calculator.R
import com.norbelia.calculator.activity.BMIActivity
import com.norbelia.calculator.activity.BaseConversionActivity
import com.norbelia.calculator.activity.BigDecimalActivity
import com.norbelia.calculator.activity.CapitalMoneyActivity
import com.norbelia.calculator.activity.NumberMainActivity
import com.norbelia.calculator.activity.UnitConversionScreenActivity
import com.norbelia.calculator.activity.date.AgeDayDecompositionActivity
import com.norbelia.calculator.activity.date.DateAddSubActivity
import com.norbelia.calculator.activity.date.DateDifferenceActivity
import com.norbelia.calculator.activity.date.DateValidationActivity
import com.norbelia.calculator.activity.date.DayOfWeekCalculationActivity
import com.norbelia.calculator.activity.date.LeapYearDeterminationActivity
import com.norbelia.calculator.activity.date.SpecificDatesHolidaysActivity
import com.norbelia.calculator.activity.date.TimeZoneConversionActivity
import com.norbelia.calculator.activity.date.TimestampDateConversionActivity
import com.norbelia.calculator.activity.date.WorkdayCalculationActivity
import app.unit.UnitConverter
import app.helper.AppInfo
import app.helper.ConversionToolLauncher
import app.ui.AGMainScreen
import unnamed.ToolButton

/**
 * These opt-ins cover stickyHeader and FlowRow, which the Compose foundation library marks as
 * experimental APIs.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun MainScreen() {
    // The context is read during composition, and every click lambda below captures this same
    // value.
    val context = LocalContext.current
    // The cast throws ClassCastException during composition unless LocalContext.current is itself
    // a FragmentActivity, so this screen must be set as content directly by one.
    // ConversionToolLauncher and UnitConverter receive this typed reference rather than the plain
    // context.
    val acitvity = context as FragmentActivity
    AGMainScreen(
        content = {
            Surface(color = MaterialTheme.colors.background) {

                // Each section is one stickyHeader plus one item, so a header stays pinned at the
                // top while its buttons scroll beneath it, until the next section's header pushes
                // it off.
                LazyColumn {
                    // This header opens the calculator section, which has four fixed buttons.
                    stickyHeader(content = MainScreenHeaders.calculatorHeader)

                    item {
                        // FlowRow wraps buttons onto a new line when the row runs out of width, so
                        // any number of buttons fits without horizontal scrolling. Because the
                        // whole row is a single lazy item, all of its buttons compose together
                        // rather than one by one.
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // This screen is opened with an explicit Intent built inline, while
                            // the next three targets expose a start helper that takes the context.
                            ToolButton(stringResource(id = R.string.number_calculator), {
                                context.startActivity(
                                    Intent(
                                        context,
                                        NumberMainActivity::class.java
                                    )
                                )
                            })

                            ToolButton(stringResource(id = R.string.big_decimal), {
                                BigDecimalActivity.start(context)
                            })

                            ToolButton(stringResource(id = R.string.capital_money), {
                                CapitalMoneyActivity.start(context)
                            })

                            ToolButton(stringResource(R.string.base_conversion), {
                                BaseConversionActivity.start(context)
                            })
                        }
                    }

                    // The unit section combines one fixed button with a generated list.
                    stickyHeader(content = MainScreenHeaders.unitHeader)

                    item {
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // The launcher is given the FragmentActivity rather than the plain
                            // context.
                            ToolButton(stringResource(id = R.string.conversion_tool), {
                                ConversionToolLauncher.launch(acitvity)
                            })

                            // getAllConversions runs during composition each time this item
                            // composes, because the result is not remembered. One button is made
                            // per returned bean, in list order, and an empty list leaves only the
                            // conversion tool button above.
                            UnitConverter
                                .getAllConversions(
                                    acitvity
                                ).forEach { bean ->
                                    ToolButton(bean.title, {
                                        // A new Intent is built on each click, so an extra put on
                                        // one click never carries over to the next.
                                        val intent = Intent(
                                            acitvity,
                                            UnitConversionScreenActivity::class.java
                                        )
                                        // The receiving screen must read the entry under this same
                                        // "data" key. Each lambda captures its own bean from the
                                        // forEach, so a button always sends the conversion whose
                                        // title it shows.
                                        intent.putExtra("data", bean)
                                        acitvity.startActivity(intent)
                                    })
                                }
                        }
                    }

                    // The date section has ten fixed buttons. Each builds an explicit Intent with
                    // no extras, so every date screen opens in whatever state it starts in by
                    // default.
                    stickyHeader(content = MainScreenHeaders.dateHeader)

                    item {
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // This click and the date clicks after it start activities from the
                            // FragmentActivity, whereas the calculator buttons use the context.
                            ToolButton(stringResource(id = R.string.date_add_sub), {

                                acitvity.startActivity(
                                    Intent(
                                        acitvity, DateAddSubActivity::class.java
                                    )
                                )

                            })
                            ToolButton(stringResource(id = R.string.date_difference), {

                                acitvity.startActivity(
                                    Intent(
                                        acitvity, DateDifferenceActivity::class.java
                                    )
                                )

                            })
                            ToolButton(stringResource(id = R.string.workday_calculation), {

                                acitvity.startActivity(
                                    Intent(
                                        acitvity, WorkdayCalculationActivity::class.java
                                    )
                                )

                            })
                            ToolButton(stringResource(id = R.string.age_day_decomposition), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, AgeDayDecompositionActivity::class.java
                                    )
                                )
                            })
                            ToolButton(stringResource(id = R.string.date_validation), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, DateValidationActivity::class.java
                                    )
                                )
                            })
                            ToolButton(stringResource(id = R.string.day_of_week_calculation), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, DayOfWeekCalculationActivity::class.java
                                    )
                                )
                            })
                            ToolButton(stringResource(id = R.string.specific_dates_holidays), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, SpecificDatesHolidaysActivity::class.java
                                    )
                                )
                            })
                            ToolButton(stringResource(id = R.string.time_zone_conversion), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, TimeZoneConversionActivity::class.java
                                    )
                                )
                            })
                            ToolButton(stringResource(id = R.string.timestamp_date_conversion), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, TimestampDateConversionActivity::class.java
                                    )
                                )
                            })
                            ToolButton(stringResource(id = R.string.leap_year_determination), {
                                acitvity.startActivity(
                                    Intent(
                                        acitvity, LeapYearDeterminationActivity::class.java
                                    )
                                )
                            })

                        }
                    }

                    // The health section holds a single button.
                    stickyHeader(content = MainScreenHeaders.healthHeader)

                    item {
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalArrangement = Arrangement.Top
                        ) {

                            ToolButton(stringResource(R.string.bmi), {
                                // Like the calculator helpers, this start helper receives the
                                // context rather than the FragmentActivity.
                                BMIActivity.start(context)
                            })
                        }
                    }
                }
            }
        },
        homeTitle = { Text(text = AppInfo.instance.getAppName(context)) },
    )
}
