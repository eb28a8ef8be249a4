// Stand-in for the Mobile Ads SDK (not rebuilt): video options as sent to the ads service.
package adsclient;

import ads.VideoSettings;

public class VideoSettingsParcel {
    public VideoSettingsParcel(VideoSettings settings) {
    }
}
