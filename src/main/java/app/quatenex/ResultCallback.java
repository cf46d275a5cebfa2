/*
 * Callback contract that receives either a QuateNexMessage result or an error.
 */
package app.quatenex;

public interface ResultCallback {
    void onResult(QuateNexMessage result);

    void onError(Throwable error);
}
