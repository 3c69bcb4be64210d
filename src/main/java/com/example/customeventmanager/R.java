package com.example.customeventmanager;

public final class R {
  private R() {
  }
}
