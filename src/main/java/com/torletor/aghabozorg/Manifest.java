/*
 * Declares the permission name string for cloud-to-device messages in this package.
 */
package com.torletor.aghabozorg;

public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE = "com.torletor.aghabozorg.permission.C2D_MESSAGE";
  }
}
