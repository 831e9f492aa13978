/*
 * Stand-in for the app's native library "snapkit", which the sources do not hold. It lets
 * FileDownUtils' System.loadLibrary("snapkit") succeed on a desktop JVM. It implements none of
 * the library's functions (nothing in the app calls them).
 */
