package app.command;

import app.callback.ResultCallback;

public final class ResultForwarder {
    
    // Passes both strings joined together to the callback.
    public static void forwardConcatenated(java.lang.String p, java.lang.String timestamp,
            ResultCallback $this$forwardConcatenated) {
        // There is no separator, so p "ab" and timestamp "12" give "ab12".
        $this$forwardConcatenated.report(new StringBuilder(p).append(timestamp).toString());
    }
}
