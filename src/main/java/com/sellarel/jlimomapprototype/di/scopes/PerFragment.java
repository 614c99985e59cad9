package com.sellarel.jlimomapprototype.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** One instance per injected fragment. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
