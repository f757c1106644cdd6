package crash;

/** The receiver of analytics events: hands them to the breadcrumb recorder. */
public class TwoStringParcel {
    public final BreadcrumbRecorder recorder;

    public TwoStringParcel(BreadcrumbRecorder recorder) {
        this.recorder = recorder;
    }
}
