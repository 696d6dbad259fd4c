/* Stand-in for the Pollfish survey SDK's indicator positions; the SDK is not served here. */
package com.pollfish.constants;

public enum Position { MIDDLE_RIGHT }
