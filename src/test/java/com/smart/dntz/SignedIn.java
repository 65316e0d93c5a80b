package com.smart.dntz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.smart.dntz.manager.UserManager;

import java.util.concurrent.atomic.AtomicInteger;

import standin.Backend;
import standin.State;

/**
 * A fresh user of the stand-in backend, signed in on the app as a login would leave it.
 */
public final class SignedIn {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 10000));

    private SignedIn() {
    }

    /** Returns once the app has loaded the user's info, funds and level, as after a login. */
    public static State.User user() throws Exception {
        Backend backend = Backend.shared();
        String mobile = String.format("138%08d", NEXT.incrementAndGet());
        State.User user = backend.state.register(mobile, "pass1234");
        UserManager.getInstance().saveToken(backend.state.login(user));
        long end = System.currentTimeMillis() + 5000;
        // the login's own loads land before a test changes the user, so none of them answers late with the old values
        while (!mobile.equals(UserManager.getInstance().getUser().getMobile())
                || UserManager.getInstance().getAccountBalance() == null || UserManager.getInstance().getUserExperience() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("user info not loaded");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return user;
    }
}
