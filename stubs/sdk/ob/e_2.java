// Stand-in for the country picker's CountryPicker dialog (com.github.sahooz:country-picker-android,
// JitPack only, not served), under its R8-renamed name: x(listener) = newInstance. It lists the
// countries with their calling codes and reports the one picked.
package ob;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import com.norbelia.total.country.a_2;

public class e_2 extends DialogFragment {
    private h_2 listener;

    public static e_2 x(h_2 listener) {
        e_2 picker = new e_2();
        picker.listener = listener;
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[a_2.ALL.length];
        for (int i = 0; i < names.length; i++) names[i] = a_2.ALL[i].name + "  +" + a_2.ALL[i].code;
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择国家或地区")
                .setItems(names, (d, which) -> {
                    if (listener != null) listener.onPick(a_2.ALL[which]);
                })
                .create();
    }
}
