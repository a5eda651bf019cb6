package com.mellavo.jsspro.activities.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mellavo.jsspro.MainActivity;
import com.mellavo.jsspro.R;
import com.mellavo.jsspro.TestSupport;

import org.robolectric.Robolectric;

/** Plays Android's part for the Me-area tests: starts what the screens ask for, hosts the Me tab. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity the intent names, as Android does on startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and starts the activity that tap asks for. */
    static <T extends Activity> T tapOpen(Activity from, View view) {
        while (shadowOf(from).getNextStartedActivity() != null) ;
        view.performClick();
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Hands the result a finished activity set back to the one that started it. */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The Me tab: MainActivity (after login) with its fourth tab chosen, once the user has loaded. */
    static UserFragment meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_me).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof UserFragment)) continue;
            TextView name = f.getView().findViewById(R.id.tv_user_name);
            TestSupport.waitFor(() -> name.getText().length() > 0);
            return (UserFragment) f;
        }
        throw new AssertionError("no Me tab");
    }
}
