// Stand-in for the egame pay SDK's EgameExitListener: the user's answer to EgamePay.exit.
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
    void exit();

    void cancel();
}
