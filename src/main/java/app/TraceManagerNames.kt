package app

// The performance traces app.TraceManager keeps: Firebase Performance's (stand-in under stubs/, as
// firebase-perf is not served).

typealias PerformanceTrace = com.google.firebase.perf.metrics.Trace

typealias PerformanceMonitor = com.google.firebase.perf.FirebasePerformance
