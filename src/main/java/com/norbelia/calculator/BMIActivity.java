/*
 * Computes a body mass index from a height in centimetres and a weight typed into two fields,
 * sorts it into one of five bands and writes both to a text view. onCreate sets the layout before
 * calling initViews, which binds the views and registers this activity as the button's listener,
 * so onClick only runs once the fields exist. A banner ad is requested once at setup, and an
 * interstitial after each successful calculation.
 */
package com.norbelia.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import ads.lib.core.util.AdHelper;

public class BMIActivity extends BaseActivity implements View.OnClickListener {

    Button calculateButton;


    AppCompatEditText weightInput;
    AppCompatEditText heightInput;
    TextView resultText;
    FrameLayout bannerContainer;
    RadioButton femaleRadio;
    RadioButton maleRadio;


    public static void start(Context context) {
        Intent starter = new Intent(context, BMIActivity.class);
        context.startActivity(starter);
    }

    public void initViews() {
        maleRadio = findViewById(R.id.male_radio);
        femaleRadio = findViewById(R.id.female_radio);
        resultText = findViewById(R.id.result_text);
        heightInput = findViewById(R.id.height_input);
        weightInput = findViewById(R.id.weight_input);
        bannerContainer = findViewById(R.id.banner_container);
        calculateButton = findViewById(R.id.calculate_button);

        calculateButton.setOnClickListener(this);

        AdHelper.Companion.showBanner(this,
                bannerContainer,
                "",
                16
        );
    }


    @Override
    public void onClick(View v) {
        try {
            // Empty or non-numeric text makes parseDouble throw NumberFormatException, and the
            // catch below shows the same message as the non-positive case.
            final double height = Double.parseDouble(heightInput.getText().toString());
            final double weight = Double.parseDouble(weightInput.getText().toString());

            if (height <= 0 || weight <= 0) {
                resultText.setText("值异常，不计算");
                return;
            }

            // Converts centimetres to metres: 175 becomes 1.75, so a weight of 70 gives 70 /
            // 3.0625 ≈ 22.86.
            final double m = height / 100;
            final double bmi = weight / (m * m);
            String bmiStr = "你的 BMI 是： " + String.format("%.2f", bmi);

            // the male option lowers the value by one before classifying
            final double perfectIdx =  maleRadio.isChecked() ? bmi  - 1 : bmi;


            bmiStr += "\n体型:";

            // Each threshold is an exclusive upper bound, so exactly 24 lands in the third band;
            // with male checked, a BMI of 24.5 becomes 23.5 and lands in the second.
            if (perfectIdx < 19) {
                bmiStr += "过轻";
            } else if (perfectIdx < 24) {
                bmiStr += "适中";
            } else if (perfectIdx < 29) {
                bmiStr += "超重";
            } else if (perfectIdx < 34) {
                bmiStr += "肥胖";
            } else {
                bmiStr += "严重肥胖";
            }

            resultText.setText(bmiStr);

            // Both error paths return or jump to the catch before this line, so the interstitial
            // is requested only after a result is shown.
            AdHelper.Companion.showInterstitial(this);

        } catch (NumberFormatException ex) {
            resultText.setText("值异常，不计算");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();

    }
}
