// Stand-in for NumberPickerView (com.github.NewHuLe:NumberPickerView, JitPack only, not served): a
// "- [n] +" quantity picker bounded by a minimum, a maximum and the stock. It carries the R8-renamed
// names the code calls: d = setMinDefaultNum, f = setCurrentNum, e = setMaxValue,
// c = setCurrentInventory, g = setOnInputNumberListener, h = setmOnClickInputListener;
// listener a_2: a = stock reached, b = maximum exceeded, c = below the minimum.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPickerView extends LinearLayout {
    /** Warnings when a step would leave the bounds (R8-renamed OnClickInputListener). */
    public interface a_2 {
        void a(int inventory);
        void b(int maxValue);
        void c(int minValue);
    }

    /** Text changes of the number field (R8-renamed OnInputNumberListener). */
    public interface b_2 extends TextWatcher {
    }

    private final EditText numberText;
    private int minDefaultNum = 1;
    private int maxValue = Integer.MAX_VALUE;
    private int currentInventory = Integer.MAX_VALUE;
    private a_2 clickInputListener;
    private b_2 inputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        numberText = new EditText(context);
        numberText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberText.setGravity(Gravity.CENTER);
        numberText.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(numberText);
        addView(plus);
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
        numberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (inputNumberListener != null) inputNumberListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputNumberListener != null) inputNumberListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputNumberListener != null) inputNumberListener.afterTextChanged(s);
            }
        });
        setCurrentNum(minDefaultNum);
    }

    public int getNumText() {
        try {
            return Integer.parseInt(numberText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }

    private void step(int delta) {
        int next = getNumText() + delta;
        if (next < minDefaultNum) {
            if (clickInputListener != null) clickInputListener.c(minDefaultNum);
        } else if (next > currentInventory && currentInventory <= maxValue) {
            if (clickInputListener != null) clickInputListener.a(currentInventory);
        } else if (next > maxValue) {
            if (clickInputListener != null) clickInputListener.b(maxValue);
        } else {
            setCurrentNum(next);
        }
    }

    public NumberPickerView setMinDefaultNum(int min) { minDefaultNum = min; return this; }
    public NumberPickerView d(int min) { return setMinDefaultNum(min); }

    public NumberPickerView setCurrentNum(int num) { numberText.setText(String.valueOf(num)); return this; }
    public NumberPickerView f(int num) { return setCurrentNum(num); }

    public NumberPickerView setMaxValue(int max) {
        maxValue = max;
        if (getNumText() > max) setCurrentNum(Math.max(minDefaultNum, max));
        return this;
    }
    public NumberPickerView e(int max) { return setMaxValue(max); }

    public NumberPickerView setCurrentInventory(int inventory) {
        currentInventory = inventory;
        if (getNumText() > inventory) setCurrentNum(Math.max(minDefaultNum, inventory));
        return this;
    }
    public NumberPickerView c(int inventory) { return setCurrentInventory(inventory); }

    public NumberPickerView setOnInputNumberListener(b_2 listener) { inputNumberListener = listener; return this; }
    public NumberPickerView g(b_2 listener) { return setOnInputNumberListener(listener); }

    public NumberPickerView setmOnClickInputListener(a_2 listener) { clickInputListener = listener; return this; }
    public NumberPickerView h(a_2 listener) { return setmOnClickInputListener(listener); }
}
