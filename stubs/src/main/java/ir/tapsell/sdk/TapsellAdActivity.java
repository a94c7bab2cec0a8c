/* Plain stand-in for the Tapsell ad service: its plain full-screen ad screen. */
package ir.tapsell.sdk;

public class TapsellAdActivity extends plain.ads.PlainAdActivity {
}
