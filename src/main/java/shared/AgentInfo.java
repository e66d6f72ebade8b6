/*
 * Immutable, serializable value describing an agent: display name, id, a bot flag and an optional
 * avatar given as either a drawable resource id or a path string. Getters return the stored values
 * unchanged, nulls included.
 */
package shared;

import java.io.Serializable;

public class AgentInfo implements Serializable {
    private final String agentId;
    private final String agentName;
    private final String avatarPath;
    private final Integer avatarDrawableRes;
    private final boolean isBot;

    public AgentInfo(String agentName, String agentId, boolean isBot) {
        this(agentName, agentId, isBot, null, null);
    }

    public AgentInfo(String agentName, String agentId, boolean isBot, Integer avatarDrawableRes) {
        this(agentName, agentId, isBot, avatarDrawableRes, null);
    }

    public AgentInfo(String agentName, String agentId, boolean isBot, String avatarPath) {
        this(agentName, agentId, isBot, null, avatarPath);
    }

    /**
     * Reached only from the three public constructors, which pass (null, null), (res, null) or
     * (null, path), so at most one avatar source is ever non-null. Every constructor takes the
     * name before the id, the reverse of the field order.
     */
    private AgentInfo(String agentName, String agentId, boolean isBot, Integer avatarDrawableRes, String avatarPath) {
        this.agentName = agentName;
        this.agentId = agentId;
        this.isBot = isBot;
        this.avatarDrawableRes = avatarDrawableRes;
        this.avatarPath = avatarPath;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public boolean isBot() {
        return this.isBot;
    }

    public String getAgentId() {
        return this.agentId;
    }

    public Integer getAvatarDrawableRes() {
        return this.avatarDrawableRes;
    }

    public String getAvatarPath() {
        return this.avatarPath;
    }
}
