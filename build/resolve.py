#!/usr/bin/env python3
"""Computes the flat, pinned list of Android dependencies (build/libs/pom.xml's list).

Plain Maven resolution of the AndroidX graph fails (conflicting exact ranges, AARs without a
type), so this walks the Gradle module metadata / POMs of the top-level libraries once and
prints every artifact with one version each. Run by hand when the list changes; the build
reads only the pom it writes."""
import json, re, sys, urllib.request, xml.etree.ElementTree as ET
REPO = 'https://repo.maven.apache.org/maven2/'
TOP = """androidx.appcompat:appcompat:1.7.1 com.google.android.material:material:1.12.0
androidx.constraintlayout:constraintlayout:2.1.4 androidx.recyclerview:recyclerview:1.3.2
androidx.cardview:cardview:1.0.0 androidx.transition:transition:1.6.0 androidx.viewpager2:viewpager2:1.1.0
androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0
androidx.fragment:fragment:1.8.8 androidx.fragment:fragment-ktx:1.8.8
androidx.navigation:navigation-fragment:2.9.5 androidx.navigation:navigation-ui:2.9.5
androidx.navigation:navigation-runtime:2.9.5 androidx.navigation:navigation-common:2.9.5
androidx.navigation:navigation-fragment-ktx:2.9.5 androidx.navigation:navigation-ui-ktx:2.9.5
androidx.navigation:navigation-runtime-ktx:2.9.5 androidx.navigation:navigation-common-ktx:2.9.5
androidx.lifecycle:lifecycle-runtime:2.9.4 androidx.lifecycle:lifecycle-viewmodel:2.9.4
androidx.lifecycle:lifecycle-livedata:2.9.4 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.9.4
androidx.lifecycle:lifecycle-runtime-ktx:2.9.4 androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4
androidx.lifecycle:lifecycle-livedata-ktx:2.9.4 androidx.lifecycle:lifecycle-service:2.9.4
androidx.savedstate:savedstate:1.3.2
androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:databinding-adapters:9.0.0
androidx.databinding:viewbinding:9.0.0 androidx.databinding:databinding-common:9.0.0
androidx.compose.runtime:runtime:1.11.2 androidx.compose.runtime:runtime-saveable:1.11.2
androidx.compose.runtime:runtime-livedata:1.11.2 androidx.compose.ui:ui:1.11.2
androidx.compose.ui:ui-tooling-preview:1.11.2 androidx.compose.foundation:foundation:1.11.2
androidx.compose.animation:animation:1.11.2 androidx.compose.material:material:1.11.2
androidx.compose.material:material-ripple:1.8.2 androidx.compose.material:material-icons-core:1.7.8
androidx.compose.material:material-icons-extended:1.7.8 androidx.compose.material3:material3:1.2.1
androidx.activity:activity:1.10.1 androidx.activity:activity-ktx:1.10.1 androidx.activity:activity-compose:1.10.1
androidx.core:core:1.16.0 androidx.core:core-ktx:1.16.0
androidx.room:room-runtime:2.8.4 androidx.room:room-ktx:2.8.4 androidx.room:room-paging:2.8.4
androidx.paging:paging-runtime:3.3.6 androidx.sqlite:sqlite:2.6.2 androidx.sqlite:sqlite-framework:2.6.2
androidx.biometric:biometric:1.1.0 androidx.exifinterface:exifinterface:1.3.7
androidx.localbroadcastmanager:localbroadcastmanager:1.1.0
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.10.2
org.jetbrains.kotlinx:kotlinx-serialization-json:1.9.0
com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0 com.google.code.gson:gson:2.11.0 com.github.bumptech.glide:glide:4.16.0
com.airbnb.android:lottie:6.6.6 com.facebook.shimmer:shimmer:0.5.0 org.greenrobot:eventbus:3.3.1
com.google.zxing:core:3.5.3 com.google.firebase:firebase-common:21.0.0
com.google.firebase:firebase-crashlytics:19.3.0 com.google.firebase:firebase-messaging:24.1.0
com.google.android.play:review:2.0.2
androidx.test:monitor:1.7.2 androidx.test:core:1.6.1""".split()
PIN = {t.rsplit(':', 1)[0]: t.rsplit(':', 1)[1] for t in TOP}
PIN.update({'org.jetbrains.kotlin:kotlin-stdlib': '2.3.21', 'org.jetbrains.kotlin:kotlin-stdlib-jdk8': '2.3.21',
            'org.jetbrains.kotlin:kotlin-stdlib-jdk7': '2.3.21', 'org.jetbrains.kotlin:kotlin-stdlib-common': '2.3.21',
            'org.jetbrains.kotlin:kotlin-reflect': '2.3.21'})
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:kotlin-stdlib.*|org\.jetbrains\.kotlin:kotlin-reflect|com\.google\.guava:listenablefuture)$')

def get(path):
    try:
        with urllib.request.urlopen(REPO + path, timeout=60) as r:
            return r.read()
    except Exception:
        return None

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]

def clean(v):
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)', v)
    if m: v = m.group(1) or v
    return v.strip('[]()')

def base(g, a, v):
    return '%s/%s/%s/%s-%s' % (g.replace('.', '/'), a, v, a, v)

def module(g, a, v):
    """Returns (ext, deps, redirect) from module metadata or the POM."""
    m = get(base(g, a, v) + '.module')
    if m:
        j = json.loads(m)
        best, rank = None, -1
        for var in j.get('variants', []):
            at = var.get('attributes', {})
            if at.get('org.gradle.usage') not in ('java-runtime',) or at.get('org.gradle.category', 'library') != 'library':
                continue
            if at.get('org.gradle.docstype') or 'sources' in var['name'].lower():
                continue
            plat = at.get('org.jetbrains.kotlin.platform.type')
            r = {'androidJvm': 3, 'jvm': 2, None: 1}.get(plat, 0)
            if 'debug' in var['name'].lower(): r -= 0.5
            if r > rank: best, rank = var, r
        if best:
            if 'available-at' in best:
                t = best['available-at']
                return None, [], (t['group'], t['module'], t['version'])
            deps = []
            for d in best.get('dependencies', []):
                ver = d.get('version', {})
                vv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                if vv: deps.append((d['group'], d['module'], clean(vv)))
            ext = 'jar'
            for f in best.get('files', []):
                if f['name'].endswith('.aar'): ext = 'aar'
            if not best.get('files'): ext = None
            return ext, deps, None
    p = get(base(g, a, v) + '.pom')
    if not p: return 'missing', [], None
    x = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'', p, count=1))
    props = {'project.version': v}
    for pr in x.findall('properties/*'): props[pr.tag] = pr.text or ''
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda mm: props.get(mm.group(1), mm.group(0)), s or '')
    pack = sub(x.findtext('packaging') or 'jar')
    deps = []
    for d in x.findall('dependencies/dependency'):
        if (d.findtext('scope') or 'compile') not in ('compile', 'runtime') or d.findtext('optional') == 'true':
            continue
        dv = sub(d.findtext('version'))
        if not dv or '${' in dv: continue
        deps.append((sub(d.findtext('groupId')), sub(d.findtext('artifactId')), clean(dv)))
    return ('aar' if pack == 'aar' else None if pack == 'pom' else 'jar'), deps, None

chosen, ext = {}, {}
todo = [tuple(t.split(':')) for t in TOP]
seen = set()
while todo:
    g, a, v = todo.pop()
    ga = g + ':' + a
    if SKIP.match(ga): continue
    v = PIN.get(ga, v)
    if ga in chosen and vkey(chosen[ga]) >= vkey(v) and (ga, chosen[ga]) in seen: continue
    if ga in chosen and vkey(chosen[ga]) > vkey(v): continue
    chosen[ga] = v
    if (ga, v) in seen: continue
    seen.add((ga, v))
    e, deps, red = module(g, a, v)
    if red:
        ext[ga] = None
        todo.append(red)
    else:
        ext[ga] = e
    todo.extend(deps)
    print('.', end='', file=sys.stderr, flush=True)
out = []
for ga in sorted(chosen):
    if ext.get(ga) in (None,): continue
    g, a = ga.split(':')
    out.append((g, a, chosen[ga], ext[ga]))
for g, a, v, e in out:
    print('%s:%s:%s:%s' % (g, a, v, e))
