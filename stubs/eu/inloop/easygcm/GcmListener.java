// Stand-in for easygcm's listener, which the application implements.
package eu.inloop.easygcm;

import android.os.Bundle;

public interface GcmListener {
    void sendRegistrationIdToBackend(String registrationId);

    void onMessage(String from, Bundle data);
}
