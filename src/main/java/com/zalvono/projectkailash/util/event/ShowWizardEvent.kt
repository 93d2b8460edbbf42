/*
 * Defines an IEvent whose slide-up animation flag defaults to false.
 */
package com.zalvono.projectkailash.util.event

class ShowWizardEvent(val withSlideUpAnimation: Boolean = false) : IEvent
