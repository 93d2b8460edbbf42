/*
 * Defines an event with no data and no IEvent supertype.
 */
package com.zalvono.projectkailash.util.event

class ShowPushWizardEvent
