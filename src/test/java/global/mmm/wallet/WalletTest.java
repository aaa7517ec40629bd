/*
 * Robolectric tests checking that every generated resource id maps back to its own type and field
 * name, and that MainActivity starts titled Wallet with AppTheme's primary color.
 */
package global.mmm.wallet;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getDeclaredFields()) {
        // Dots become underscores so the full name matches the R-field spelling, for example
        // global.mmm.wallet:style/Theme.App becomes global_mmm_wallet:style/Theme_App.
        String name = res.getResourceName(f.getInt(null)).replace('.', '_');
        assertEquals("global_mmm_wallet:" + type.getSimpleName() + "/" + f.getName(), name);
      }
    }
  }

  @Test
  public void startsInAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("Wallet", activity.getTitle());
    TypedValue value = new TypedValue();
    // Passing true resolves references, so value.data holds the final color rather than a resource
    // reference.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    String[] themes = activity.getTheme().getTheme();
    assertEquals("global.mmm.wallet:style/AppTheme", themes[0]);
    assertEquals("global.mmm.wallet:style/Theme.App.SplashScreen", themes[2]);
  }
}
