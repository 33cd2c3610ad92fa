// Stand-in for the country picker's OnPick listener (com.github.sahooz:country-picker-android, not
// served), under its R8-renamed name.
package ob;

import com.norbelia.total.country.a_2;

public interface h_2 {
    void onPick(a_2 country);
}
