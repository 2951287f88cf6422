/* Stand-in for the channel's game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell), a sign-in and billing service; not the real SDK. */
package cn.gundam.sdk.shell.open;

/** The game's parameters for SDK initialisation. */
public class ParamInfo {
    private int gameId;
    private UCOrientation orientation;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return "ParamInfo{gameId=" + gameId + ", orientation=" + orientation + "}";
    }
}
