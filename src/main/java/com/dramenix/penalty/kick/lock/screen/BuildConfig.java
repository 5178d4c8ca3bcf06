package com.dramenix.penalty.kick.lock.screen;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
