// Stand-in for easygcm's listener, which the application implements.
package eu.inloop.easygcm;

import android.os.Bundle;

public interface d_2 {
    void a(String registrationId);

    void a(String from, Bundle data);
}
