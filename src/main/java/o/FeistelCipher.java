/*
 * Runs a Feistel network over two 32-bit halves. Each round XORs the left half with a subkey from
 * args, mixes it through four 256-entry tables in extraArgs, and swaps the halves. The last two
 * subkeys whiten the result, which is written to argsIn with its halves swapped.
 */
package o;

public class FeistelCipher {
    public static void feistelRounds(int ll, int rr, boolean reverseKeys, int cycle, int[] args, int[][] extraArgs, int[] argsIn) {
        // When reverseKeys is false, args is reversed in place for the rounds and restored
        // afterward, so the caller gets it back unchanged.
        if (!reverseKeys) {
            reverse(args);
        }
        for (int i = 0; i < cycle; i++) {
            int xl2 = ll ^ args[i];
            int xr2 = rr ^ feistelRound(xl2, extraArgs);
            rr = xl2;
            ll = xr2;
        }
        // These are the last two entries in args' current order, which are the caller's first two
        // when args was reversed.
        int xl3 = ll ^ args[args.length - 2];
        int xr3 = rr ^ args[args.length - 1];
        if (!reverseKeys) {
            reverse(args);
        }
        argsIn[0] = xr3;
        argsIn[1] = xl3;
    }

    private static void reverse(int[] args) {
        for (int i = 0; i < args.length / 2; i++) {
            int temp = args[i];
            args[i] = args[(args.length - i) - 1];
            args[(args.length - i) - 1] = temp;
        }
    }

    private static int feistelRound(int x, int[][] extraArgs) {
        return ((extraArgs[0][(x >>> 24) & 255] + extraArgs[1][(x >>> 16) & 255]) ^ extraArgs[2][(x >>> 8) & 255]) + extraArgs[3][x & 255];
    }
}
