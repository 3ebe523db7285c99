/*
 * Empty final class that carries only the @ComponentTreeDeps annotation and no members.
 */
package com.pelvonex.xmobile2.common.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class XMobileApplication_ComponentTreeDeps {
}
