/* Plain stand-in for the Tapsell Plus ad service: the answer to an ad request. */
package ir.tapsell.plus;

public interface AdRequestCallback {
    void response();

    void error(String message);
}
