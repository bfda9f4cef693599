/*
 * Groups two small event holders. Each takes its single id in the constructor and exposes it only
 * through a getter, so no method here can change the id later.
 */
package com.galdador.model;

public class Event {

    public static class LongEvent {

        private long mGroupID;

        public LongEvent(long id) {
            mGroupID = id;
        }

        public long getGroupID() {
            return mGroupID;
        }
    }

    public static class StringEvent {

        private String mTargetID;

        /**
         * The id is stored as given, so a null id is kept and returned by getTargetID.
         */
        public StringEvent(String id) {
            mTargetID = id;
        }

        public String getTargetID() {
            return mTargetID;
        }
    }

}
