// Part of the Facebook login and Google Sign-In stand-ins: the signed-in user's id, name and
// photo come from the system properties stubs.signin.id, stubs.signin.name and stubs.signin.photo.
package com.facebook;

public final class StandInUser {
    private StandInUser() {
    }

    public static String id() {
        return System.getProperty("stubs.signin.id", "local-user-1");
    }

    public static String name() {
        return System.getProperty("stubs.signin.name", "Local User");
    }

    public static String photo() {
        return System.getProperty("stubs.signin.photo", "");
    }
}
