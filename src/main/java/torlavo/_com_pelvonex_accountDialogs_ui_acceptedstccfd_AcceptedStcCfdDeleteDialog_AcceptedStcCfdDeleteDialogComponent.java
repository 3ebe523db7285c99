package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Has no body; Hilt reads only its AggregatedDeps annotation when assembling components.
 */
@AggregatedDeps
public class _com_pelvonex_accountDialogs_ui_acceptedstccfd_AcceptedStcCfdDeleteDialog_AcceptedStcCfdDeleteDialogComponent {
}
