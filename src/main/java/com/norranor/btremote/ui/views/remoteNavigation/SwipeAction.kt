/*
 * Outcomes of a swipe gesture: nothing, a direction, a pick, or a release.
 */
package com.norranor.btremote.ui.views.remoteNavigation

enum class SwipeAction {
    NONE,
    UP,
    DOWN,
    LEFT,
    RIGHT,
    PICK,
    DIRECTION_RELEASE,
    PICK_RELEASE
}
