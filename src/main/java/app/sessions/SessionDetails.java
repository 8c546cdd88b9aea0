/*
 * Wraps one session id string as a value: equality and hash use only sessionId, so two instances
 * with the same id are equal and hash alike.
 */
package app.sessions;

import app.codes.EnumLabels;

import m7.n_2;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        n_2.o(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object sessionData) {
        if (this == sessionData) {
            return true;
        }
        if (!(sessionData instanceof SessionDetails)) {
            return false;
        }
        return n_2.f(sessionId, ((SessionDetails) sessionData).sessionId);
    }

    @Override
    public int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public String toString() {
        // The prefix ends with "sessionId="; the id and ')' are then handed to
        // EnumLabels.appendStringAndChar.
        return EnumLabels.appendStringAndChar(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
