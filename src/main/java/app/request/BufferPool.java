package app.request;

import androidx.preference.Preference;

public interface BufferPool {
    Object getConfigValue();

    CharSequence getSummary(Preference preference);
}
