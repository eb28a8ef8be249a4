// Stand-in for Mobile Ads SDK internals merged into app.helpers.AdsHelper (the code's name ads.AdResponse): not rebuilt; only the members the code touches.
package ads;

public class AdResponse {
    public final Object body;
    public final int statusCode;

    public AdResponse(Object body, int statusCode, int source) {
        this.body = body;
        this.statusCode = statusCode;
    }
}
