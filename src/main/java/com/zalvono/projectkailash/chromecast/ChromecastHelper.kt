package com.zalvono.projectkailash.chromecast

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One per app: the cast session shared by the lightbox and the video players. It has no state of
 * its own until casting is wired in; logout keeps a reference through LogoutCleanHelper.
 */
@Singleton
class ChromecastHelper @Inject constructor()
